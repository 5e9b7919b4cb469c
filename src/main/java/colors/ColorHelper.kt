package colors

typealias ColorHelper = compat.ColorResources
