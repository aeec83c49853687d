package com.talrevio.tech.signaturemaker.data.local.dao;

import androidx.lifecycle.LiveData;

import com.talrevio.tech.signaturemaker.data.models.SharedPdfModel;

import kotlin.Unit;

import java.util.List;

import kotlin.coroutines.Continuation;

/**
 * Same method set as PdfFileDao but for SharedPdfModel, with lookup by version plus PDF
 * name in place of timestamp.
 */
public interface SharedPdfDao {

    LiveData<List<SharedPdfModel>> getAllPdfFiles();

    Object getPDFByVersion(long version, String pdfName, Continuation<? super SharedPdfModel> continuation);


    Object insertPdfFile(SharedPdfModel model, Continuation<? super Unit> continuation);


    Object updateModel(SharedPdfModel model, Continuation<? super Unit> continuation);

    Object deletePdfFile(SharedPdfModel model, Continuation<? super Unit> continuation);

    Object deletePdfFileByNAme(String pdfName, Continuation<? super Unit> continuation);


}
