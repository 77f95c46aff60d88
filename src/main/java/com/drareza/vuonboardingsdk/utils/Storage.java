/*
 * Keeps one instance for the whole process, made on the first getInstance call. Capture code
 * writes selfies, document images and the read Document into it, and later code reads them back.
 * Lists and strings are handed out as the objects held, not as copies. The two selfie lists
 * differ: setSelfies or clearSelfies can swap selfies for another list, while analysisSelfies is
 * one final list that grows through addAnalysisSelfies until clearSelfies empties it in place.
 */
package com.drareza.vuonboardingsdk.utils;

import com.drareza.vuonboardingsdk.document.model.Document;
import com.drareza.vuonboardingsdk.service.api.models.SelfieBody;

import java.util.ArrayList;
import java.util.List;

/**
 * What the capture screens hand on to the app and to the face services: the selfies of the last
 * capture, the document's images in base64 and the document read from its code.
 */
public class Storage {

    /**
     * Created lazily by getInstance and never reset in this class.
     */
    private static Storage instance;

    private List<SelfieBody> selfies = new ArrayList<>();
    private final List<SelfieBody> analysisSelfies = new ArrayList<>();
    private Document document;
    private String frontDocumentImageBase64;
    private String backDocumentImageBase64;
    private String frontFaceImageBase64;
    private List<String> frontExtraImages;
    private List<String> backExtraImages;

    /**
     * Synchronized so concurrent first calls still create only one instance; only creation is
     * locked, not the reads and writes of the fields.
     */
    public static synchronized Storage getInstance() {
        if (instance == null) {
            instance = new Storage();
        }
        return instance;
    }

    public List<SelfieBody> getSelfies() {
        return selfies;
    }

    /**
     * Stores the caller's list itself; a later clearSelfies swaps in a new list rather than
     * emptying this one.
     */
    public void setSelfies(List<SelfieBody> selfies) {
        this.selfies = selfies;
    }

    public List<SelfieBody> getAnalysisSelfies() {
        return analysisSelfies;
    }

    /**
     * Appends as given; ArrayList keeps duplicates and null, so neither is filtered out.
     */
    public void addAnalysisSelfies(SelfieBody selfie) {
        analysisSelfies.add(selfie);
    }

    /** Forgets the selfies and the analysis selfies of the last capture. */
    public void clearSelfies() {
        // A fresh list, so a list got earlier from getSelfies or passed to setSelfies keeps its
        // entries. analysisSelfies is final and is emptied in place instead, so a list got earlier
        // from getAnalysisSelfies empties too.
        selfies = new ArrayList<>();
        analysisSelfies.clear();
    }

    public Document getDocument() {
        return document;
    }

    public void setDocument(Document document) {
        this.document = document;
    }

    public String getFrontDocumentImageBase64() {
        return frontDocumentImageBase64;
    }

    public void setFrontDocumentImageBase64(String frontDocumentImageBase64) {
        this.frontDocumentImageBase64 = frontDocumentImageBase64;
    }

    public String getBackDocumentImageBase64() {
        return backDocumentImageBase64;
    }

    public void setBackDocumentImageBase64(String backDocumentImageBase64) {
        this.backDocumentImageBase64 = backDocumentImageBase64;
    }

    public String getFrontFaceImageBase64() {
        return frontFaceImageBase64;
    }

    public void setFrontFaceImageBase64(String frontFaceImageBase64) {
        this.frontFaceImageBase64 = frontFaceImageBase64;
    }

    public void setFrontExtraImages(List<String> frontExtraImages) {
        this.frontExtraImages = frontExtraImages;
    }

    public void setBackExtraImages(List<String> backExtraImages) {
        this.backExtraImages = backExtraImages;
    }
}
