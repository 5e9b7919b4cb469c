package compat

typealias ColorHelper = compat.ColorResources
