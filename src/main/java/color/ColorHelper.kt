package color

typealias ColorHelper = compat.ColorResources
