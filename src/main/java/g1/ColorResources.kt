package g1

typealias ColorResources = compat.ColorResources
