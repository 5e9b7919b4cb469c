package resources

typealias ColorHelper = compat.ColorResources
