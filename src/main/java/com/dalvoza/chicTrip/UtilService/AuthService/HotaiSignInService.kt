package com.dalvoza.chicTrip.UtilService.AuthService
