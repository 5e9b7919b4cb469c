package yw

typealias AppLogger = logging.AppLogger
