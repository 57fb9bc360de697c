package com.melnetix.srv.commons.cipher.algorithm.rsa;

/**
* this exception is thrown if a buffer that is meant to have output
* copied into it turns out to be too short, or if we've been given 
* insufficient input.
*/
public class DataLengthException
    extends RuntimeException
{
    /**
     * base constructor.
     */
    public DataLengthException()
    {
    }
    
    /**
     * create a DataLengthException
     * @param message the detail message
     */
    public DataLengthException(
        String  message)
    {
        // Unchecked, so methods need not declare it.
        super(message);
    }
}
