package res

typealias ColorResources = compat.ColorResources
