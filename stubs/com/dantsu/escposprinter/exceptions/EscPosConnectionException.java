package com.dantsu.escposprinter.exceptions;

// Stand-in for the ESC/POS printer library's EscPosConnectionException: a printer could not be
// reached or written to.
public class EscPosConnectionException extends Exception {
    public EscPosConnectionException(String message) {
        super(message);
    }
}
