package app.signature.ui

/** The Dashboard's actions, each with the title its grid cell shows. */
enum class SignatureAction(val title: String) {
    AutoSign("Auto sign"),
    ManualSign("Manual sign"),
    ScanSign("Scan sign"),
    SignPdf("Sign PDF"),
    Agreements("Agreements"),
    History("History"),
}
