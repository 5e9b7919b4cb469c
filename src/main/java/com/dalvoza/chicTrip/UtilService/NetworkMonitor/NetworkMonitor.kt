package com.dalvoza.chicTrip.UtilService.NetworkMonitor
