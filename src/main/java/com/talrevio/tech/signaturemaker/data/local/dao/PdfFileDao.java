/*
 * Contract for storing PdfFireBaseResponse records: one live list of all rows, plus read and write
 * methods in Kotlin suspend form. In that form, each Object return is either the result or a
 * suspension marker, and the Continuation carries the result back.
 */
package com.talrevio.tech.signaturemaker.data.local.dao;

import androidx.lifecycle.LiveData;

import com.talrevio.tech.signaturemaker.data.models.PdfFireBaseResponse;

import kotlin.Unit;

import java.util.List;

import kotlin.coroutines.Continuation;

public interface PdfFileDao {

    LiveData<List<PdfFireBaseResponse>> getAllPdfFiles();


    /**
     * The implementation selects MAX over the whole table, so this completes with null when no row
     * exists.
     */
    Object getHighestTimestamp(Continuation<? super String> continuation);


    Object getPDfByTime(String timeStamp, Continuation<? super PdfFireBaseResponse> continuation);

    Object insertPdfFile(PdfFireBaseResponse pdf, Continuation<? super Unit> continuation);


    Object insertAll(List<PdfFireBaseResponse> pdfs, Continuation<? super Unit> continuation);


    Object updateModel(PdfFireBaseResponse pdf, Continuation<? super Unit> continuation);

    Object deletePdfFile(PdfFireBaseResponse pdf, Continuation<? super Unit> continuation);


    Object deletePdfFileByNAme(String pdfName, Continuation<? super Unit> continuation);


}
