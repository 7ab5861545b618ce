/*
 * Callbacks for starting file and mp3 downloads by two names, checking connectivity and showing a
 * message.
 */
package com.drarevel.school.interfaces;

public  interface GetFileDownload {
    void getFileDownloadCall(String fileName,String fileName1);
    boolean isInterNetConnected();
    void getFileDownloadMp3(String fileName,String fileName1);
    void showMessage();



}
