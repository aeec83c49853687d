package com.talrevio.tech.signaturemaker.data.models

/** Kind of a toolbar option of the auto-signature screen (MenuItemAuto.type). */
enum class OptionsAuto
