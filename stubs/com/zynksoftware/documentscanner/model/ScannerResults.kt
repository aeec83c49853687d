package com.zynksoftware.documentscanner.model

import java.io.File

/** Stand-in for the zynkware document scanner's models: a scan's image file, and what went wrong with a scan. */
class ScannerResults(val croppedImageFile: File)

class DocumentScannerErrorModel(val throwable: Throwable)
