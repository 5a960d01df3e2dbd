// Stand-in for the MoEngage SDK (a host SDK that no registry serves): the SDK's log level.
package com.moengage.core.config

class LogConfig(val level: Int, val isEnabledForReleaseBuild: Boolean)
