package content

typealias ColorResources = compat.ColorResources
