/*
 * Callback interface with two methods, each receiving a year, month and day.
 */
package app.calendar;

public interface DateChangeListener
{
    void onDateSelected(final int year, final int month, final int day);
    
    void onDateRangeSelected(final int year, final int month, final int day);
}
