/*
 * Contract for turning a list of report rows into an HTTP response that carries the generated PDF.
 */
package com.talvero.jasper.service;

import com.talvero.jasper.model.JasperReportModel;

import java.util.List;

import org.springframework.http.ResponseEntity;

public interface IJasperReportService {

	ResponseEntity<?> pdf(List<JasperReportModel> obj);

}
