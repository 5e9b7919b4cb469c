package b5

typealias PermissionChecker = permission.PermissionChecker
