package resources

typealias ColorResources = compat.ColorResources
