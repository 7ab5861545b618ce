/*
 * Public-field message record holding sender id, receiver id, text and a long timestamp.
 */
package com.drarevel.school.modal;

public class Message1 {

    public String idSender;
    public String idReceiver;
    public String text;
    public long timestamp;
}
