/*
 * Declares the DayView class, which has no body or members.
 */
package com.ralrato.baselib.widget.calendar

class DayView
