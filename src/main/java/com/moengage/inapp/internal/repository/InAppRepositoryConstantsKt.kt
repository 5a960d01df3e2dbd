package com.moengage.inapp.internal.repository
