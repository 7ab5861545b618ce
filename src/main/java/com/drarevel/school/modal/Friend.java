/*
 * Extends User with two public string fields, id and idRoom, and adds no methods.
 */
package com.drarevel.school.modal;

public class Friend extends User {
    public String id;
    public String idRoom;
}
