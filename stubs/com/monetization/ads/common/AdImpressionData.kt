package com.monetization.ads.common

/** Stand-in for the Yandex ad SDK's impression data. */
class AdImpressionData(@JvmField val rawData: String)
