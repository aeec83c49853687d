package com.talrevio.tech.signaturemaker.data.local.dao;

import androidx.lifecycle.LiveData;

import com.talrevio.tech.signaturemaker.data.models.SharedPdfModel;

import kotlin.Unit;

import java.util.List;

import kotlin.coroutines.Continuation;

/**
 * Same method set as PdfFileDao but for SharedPdfModel, with lookup by database version plus
 * package name in place of timestamp.
 */
public interface SharedPdfDao {

    LiveData<List<SharedPdfModel>> getAllPdfFiles();

    Object getPDFByVersion(long dbVersion, String packageName, Continuation<? super SharedPdfModel> continuation);


    Object insertPdfFile(SharedPdfModel pdfFireBaseResponse, Continuation<? super Unit> continuation);


    Object updateModel(SharedPdfModel pdfFireBaseResponse, Continuation<? super Unit> continuation);

    Object deletePdfFile(SharedPdfModel pdfFireBaseResponse, Continuation<? super Unit> continuation);

    Object deletePdfFileByNAme(String pdfName, Continuation<? super Unit> continuation);


}
