package com.talrevio.tech.signaturemaker.data.models

/** Kind of a toolbar option of the drawing screen (MenuItemDrawing.type). */
enum class OptionsTab
