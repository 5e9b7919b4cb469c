package com.dalvoza.chicTrip.BaseUnit.BaseActivityUnit
