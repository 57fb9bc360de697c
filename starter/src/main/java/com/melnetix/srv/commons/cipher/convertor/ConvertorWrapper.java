/*
 * Chains conversion steps into one String-to-char[] pipeline. encrypt runs the steps in the order
 * they were added, and decrypt runs them in reverse.
 */
package com.melnetix.srv.commons.cipher.convertor;

import java.util.ArrayList;
import java.util.List;

public class ConvertorWrapper implements Convertor<String, char[]> {
    /**
     * Raw types let steps of different types be chained, so the types of neighbouring steps are
     * only checked when a call runs.
     */
    private final List<Convertor> convertorList = new ArrayList<>();

    public void addNextConvertor(Convertor convertor){
        convertorList.add(convertor);
    }

    @Override
    public char[] encrypt(String plainObj) throws Exception {
        Object tempObj = plainObj;
        for(int i=0; i< convertorList.size(); i++){
            tempObj = convertorList.get(i).encrypt(tempObj);
        }
        // Throws ClassCastException if the last step does not produce a char[].
        return (char[]) tempObj;
    }

    @Override
    public String decrypt(char[] encryptedObj) throws Exception {
        Object tempObj = encryptedObj;
        // Walks from the last step to the first, so each step undoes its own encrypt after the
        // later steps have been undone.
        for(int i= convertorList.size()-1; i>=0; i--){
            tempObj = convertorList.get(i).decrypt(tempObj);
        }
        return (String) tempObj;
    }
}
