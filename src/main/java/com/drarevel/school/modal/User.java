/*
 * Holds three public profile strings plus a Status and a Message1 that the constructor always
 * creates, set to offline, timestamp 0, ids "0" and empty text, so neither object starts as null.
 */
package com.drarevel.school.modal;

public class User {

    public String name;
    public String avata;
    public String email;

    public Status status;

    public Message1 message;
    public User(){
        status = new Status();
        status.isOnline = false;
        status.timestamp = 0;

        message = new Message1();
        message.idReceiver = "0";
        message.idSender = "0";
        message.text = "";
        message.timestamp = 0;
    }
}
