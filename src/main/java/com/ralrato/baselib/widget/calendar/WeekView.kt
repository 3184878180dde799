/*
 * Empty placeholder class for a single week's view.
 */
package com.ralrato.baselib.widget.calendar

class WeekView
