/*
 * Single callback that requests a printable receipt for a voucher id.
 */
package com.drarevel.school.interfaces;

public interface ReceiptGenerate {
    void getPrintReceiptUrlRequestCall(int VoucherId );
}
