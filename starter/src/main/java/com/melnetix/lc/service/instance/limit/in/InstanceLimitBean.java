/*
 * Holds one instance-limit setting (edition, limitNumber, limitMark, level, limitMarkNumber,
 * message) together with the latest instance count, and turns them into a log line.
 * calculateDistance stores a count and reports whether it has reached limitMarkNumber.
 * generateMessage builds text only when the stored count is at or above that threshold.
 * printLimitMessage logs that text at the level named by the level field. limitMarkNumber must be
 * set before calculateDistance or generateMessage runs, because both unbox it.
 */
package com.melnetix.lc.service.instance.limit.in;

import java.io.Serializable;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;

public class InstanceLimitBean implements Serializable {

    private final static Log log = LogFactory.getLog(InstanceLimitBean.class);
    private String           edition;
    private Integer          limitNumber;
    private Double           limitMark;
    private String           level;
    /**
     * Threshold that the current count is compared against; it is set directly and not computed
     * from limitNumber and limitMark, which only appear beside it in the message text.
     */
    private Integer          limitMarkNumber;
    private String           message;
    /**
     * 当前实例数
     */
    private Integer          currentNumber = 0;

    public InstanceLimitBean(){

    }

    public InstanceLimitBean(String edition){
        this.edition = edition;
    }

    public InstanceLimitBean(String edition, Integer limitNumber, Double limitMark, String level, Integer limitMarkNumber,
                             String message){
        this.edition = edition;
        this.limitNumber = limitNumber;
        this.limitMark = limitMark;
        this.level = level;
        this.limitMarkNumber = limitMarkNumber;
        this.message = message;
    }

    public String getEdition(){
        return edition;
    }

    public void setEdition(String edition){
        this.edition = edition;
    }

    public Integer getLimitNumber(){
        return limitNumber;
    }

    public void setLimitNumber(Integer limitNumber){
        this.limitNumber = limitNumber;
    }

    public Double getLimitMark(){
        return limitMark;
    }

    public void setLimitMark(Double limitMark){
        this.limitMark = limitMark;
    }

    public String getLevel(){
        return level;
    }

    public void setLevel(String level){
        this.level = level;
    }

    public Integer getLimitMarkNumber(){
        return limitMarkNumber;
    }

    public void setLimitMarkNumber(Integer limitMarkNumber){
        this.limitMarkNumber = limitMarkNumber;
    }

    public Integer getCurrentNumber(){
        return currentNumber;
    }

    public void setCurrentNumber(Integer currentNumber){
        this.currentNumber = currentNumber;
    }

    public String getMessage(){
        return message;
    }

    public void setMessage(String message){
        this.message = message;
    }

    /**
     * Overwrites the stored count, then returns true when the count is at or above the threshold.
     * With limitMarkNumber 8, a count of 8 or 9 gives true and 7 gives false.
     */
    public Boolean calculateDistance(int currentNumber){
        setCurrentNumber(currentNumber);
        return (currentNumber - limitMarkNumber >= 0);
    }


    public String generateMessage(){
        // With limitMarkNumber 8, a stored count of 9 takes this branch, 8 takes the "equal to"
        // branch, and 7 falls through to the empty string.
        if(getCurrentNumber() > limitMarkNumber){
            return "MelneTix [" + edition + "] current number of instance : " + currentNumber + " more than maximum limit "
                   + message + " number[" + limitMarkNumber + "](" + limitNumber + "*" + limitMark + ")";
        } else if(getCurrentNumber().equals(limitMarkNumber)){
            return "MelneTix [" + edition + "] current number of instance : " + currentNumber + " equal to maximum limit "
                   + message + " number[" + limitMarkNumber + "](" + limitNumber + "*" + limitMark + ")";
        } else {
            // An empty string means below threshold, and printLimitMessage uses it to skip
            // logging.
            return "";
        }
    }

    public void printLimitMessage(){
        String tmp = generateMessage();
        if(tmp != null && tmp.length() != 0){
            // Switching on a String needs level to be non-null whenever a message exists; "null"
            // and any unrecognised level log nothing.
            switch(getLevel()){
                case "fatal":
                    log.fatal(tmp);
                    break;
                case "error":
                    log.error(tmp);
                    break;
                case "warn":
                    log.warn(tmp);
                    break;
                case "null":
                default:
                    break;
            }
        }
    }

    @Override
    public String toString(){
        // message is left out of this text.
        return "InstanceLimitBean{" +
                "edition='" + edition + '\'' +
                ", limitNumber=" + limitNumber +
                ", limitMark=" + limitMark +
                ", level='" + level + '\'' +
                ", limitMarkNumber=" + limitMarkNumber +
                ", currentNumber=" + currentNumber +
                '}';
    }
}
