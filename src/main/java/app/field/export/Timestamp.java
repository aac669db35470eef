/*
 * Five fixed ints for year, month, day, hour and minute, set by the constructor in that order
 * without range checks.
 */
package app.field.export;

public class Timestamp {
    public final int year;
    public final int month;
    public final int day;
    public final int hour;
    public final int minute;

    public Timestamp(int year, int month, int day, int hour, int minute) {
        this.year = year;
        this.month = month;
        this.day = day;
        this.hour = hour;
        this.minute = minute;
    }
}
