/*
 * Holds five counts (Assign, Schedule, Processing, Completed and Total) as Strings with plain
 * getters and setters. Nothing here sums the first four into Total or parses any of them. Callers
 * set Total themselves and must parse the counts before any arithmetic.
 */
package com.telrevo.Pojo_Classes;

public class Pojo_Local_List_Count {

    String Assign;
    String Schedule;
    String Processing;
    String Completed;
    String Total;

    public String getAssign() {
        return Assign;
    }

    public void setAssign(String assign) {
        Assign = assign;
    }

    public String getSchedule() {
        return Schedule;
    }

    public void setSchedule(String schedule) {
        Schedule = schedule;
    }

    public String getProcessing() {
        return Processing;
    }

    public void setProcessing(String processing) {
        Processing = processing;
    }

    public String getCompleted() {
        return Completed;
    }

    public void setCompleted(String completed) {
        Completed = completed;
    }

    public String getTotal() {
        return Total;
    }

    public void setTotal(String total) {
        Total = total;
    }
}
