/*
 * Prints a JVM option line built from container memory settings and an external options file. The
 * static block reads MEM_REQUEST, MEM_LIMIT and MAX_MEM_RATE from the environment, converts the
 * quantities to megabytes and writes -Xms and -Xmx into the shared buffer sb. main then appends
 * the lines of bin/external.vmoptions under melnetix.home and falls back to 2048m for both when
 * neither flag appeared.
 */
package com.melnetix.srv.commons.utils;

import com.melnetix.srv.commons.parse.BaseExponent;
import com.melnetix.srv.commons.parse.ResourceQuantity;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.InputStreamReader;
import java.math.BigDecimal;
import java.math.MathContext;

public class ExternalVmOptions {
    public static final String MelneTix_Home = System.getProperty("melnetix.home");

    public static final String LF = "\n";
    private String filePath;

    private static final String MEM_REQUEST = System.getenv("MEM_REQUEST");
    private static final String MEM_LIMIT = System.getenv("MEM_LIMIT");
    public static final String rate = System.getenv("MAX_MEM_RATE");
    public static StringBuffer sb = new StringBuffer();
    static {
        // The ratio scales only the limit. A MAX_MEM_RATE above 1 or at most 0 is replaced by 1,
        // so -Xmx never exceeds the limit.
        BigDecimal memRatio = new BigDecimal(0.8);
        if (StringUtils.isNotEmpty(rate)) {
            memRatio = new BigDecimal(rate);
            if (memRatio.doubleValue() >1 || memRatio.doubleValue() <=0){
                memRatio=new BigDecimal(1);
            }
        }
        BigDecimal memrequest=new BigDecimal(0);
        BigDecimal memLimit=new BigDecimal(0);
        if(StringUtils.isNotEmpty(MEM_REQUEST)){
            // Dividing by 1024 twice turns a byte count into megabytes. The division always
            // terminates because 1024 is a power of two, so divide needs no rounding mode.
            memrequest  =getDigit(MEM_REQUEST).divide(new BigDecimal(1024)).divide(new BigDecimal(1024));
        }
        if(StringUtils.isNotEmpty(MEM_LIMIT)){
            memLimit =getDigit(MEM_LIMIT).divide(new BigDecimal(1024)).divide(new BigDecimal(1024)).multiply(memRatio);

        }
        // Example: if getDigit gives 4294967296 for the limit, that is 4096 MB, and times 0.8 it
        // is 3276.8, so -Xmx3276m. A larger request is cut down to that value before -Xms is
        // written.
        if (memrequest.compareTo(memLimit)>0){
            memrequest=memLimit;
        }
        // intValue truncates, so values under 1 MB produce no flag.
        if (memrequest.intValue()>0){
            sb.append("-Xms"+memrequest.intValue()+"m ");
        }

        if (memLimit.intValue()>0){
            sb.append("-Xmx"+memLimit.intValue()+"m ");
        }

    }
    public ExternalVmOptions(String filePath) {
        this.filePath = filePath;
    }

    public static void main(String[] args) {
        String externalOptsLoc = MelneTix_Home + File.separator + "bin" + File.separator + "external.vmoptions";
        ExternalVmOptions externalOptions = new ExternalVmOptions(externalOptsLoc);
        sb.append(externalOptions.getOpts());
        // The default applies only when neither the environment nor the file supplied a heap flag;
        // either flag alone suppresses it.
        if(!sb.toString().contains("-Xmx") && !sb.toString().contains("-Xms")){
            sb.append(" -Xms2048m -Xmx2048m");
        }
        System.out.println(sb.toString());
    }

    /**
     * Joins all lines of the file, each preceded by a space. A missing or unreadable file prints a
     * stack trace and yields whatever was read, possibly "".
     */
    public String getOpts() {
        StringBuffer result = new StringBuffer();
        try {
            FileInputStream fis = new FileInputStream(filePath);
            BufferedReader br = new BufferedReader(new InputStreamReader(fis, "utf-8"));
            String line = null;
            while ((line = br.readLine()) != null) {
                result.append(" ");
                result.append(line);
            }
            br.close();
            fis.close();
        } catch (FileNotFoundException e) {
            e.printStackTrace();
        } catch (IOException e) {
            e.printStackTrace();
        }
        return result.toString();
    }

    public static BigDecimal getDigit(String src) {
        // Splits off the leading number at the first run of suffix letters, so "512Mi" gives "512"
        // and suffix "Mi". The unit is the base raised to the exponent parsed from the suffix. An
        // input starting with one of these letters leaves parts[0] empty, and new BigDecimal then
        // throws NumberFormatException.
        String[] parts = src.split("[eEinumkKMGTP]+");
        BigDecimal numericValue = new BigDecimal(parts[0]);
        String suffix = src.substring(parts[0].length());
        BaseExponent baseExponent = ResourceQuantity.parse(suffix);
        BigDecimal unit = BigDecimal.valueOf(baseExponent.getBase())
                .pow(baseExponent.getExponent(), MathContext.DECIMAL64);
        return numericValue.multiply(unit);
    }
}
