/*
 * A mutable bean holding one timetable row as three plain strings (date, subject and time), each
 * read and written through its getter and setter, with toString showing all three.
 */
package com.talvero.jasper.model;

/**
 * One row of the timetable report.
 */
public class JasperReportModel {

	/**
	 * Kept as text rather than a date type, so a value such as 04-09-2024 passes through this
	 * class unchanged.
	 */
	private String date;
	private String subject;
	private String time;

	public String getDate() {
		return date;
	}

	public void setDate(String date) {
		this.date = date;
	}

	public String getSubject() {
		return subject;
	}

	public void setSubject(String subject) {
		this.subject = subject;
	}

	public String getTime() {
		return time;
	}

	public void setTime(String time) {
		this.time = time;
	}

	@Override
	public String toString() {
		return "JasperReportModel [date=" + date + ", subject=" + subject + ", time=" + time + "]";
	}

}
