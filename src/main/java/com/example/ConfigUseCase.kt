package com.example

import androidx.lifecycle.ViewModel
import com.prirovia.gateway.data.ConfigRepository

/** The graph's configuration view model; no screen asks for it. */
class ConfigUseCase(
    private val configRepository: ConfigRepository,
    private val repository: GatewayRepositoryImpl
) : ViewModel()
