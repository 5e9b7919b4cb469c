package colors

typealias ColorResources = compat.ColorResources
