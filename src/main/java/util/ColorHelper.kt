package util

typealias ColorHelper = compat.ColorResources
