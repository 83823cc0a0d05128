/*
 * Enumerates five sync source values, one of them named NULL.
 */
package com.calrevex.mealligram.data.service.health

enum class HealthSyncType {
    NULL,
    MEALLIGRAM,
    GOOGLE,
    SAMSUNG,
    HEALTH_CONNECT
}
