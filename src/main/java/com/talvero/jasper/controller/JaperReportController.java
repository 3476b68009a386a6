/*
 * Exposes two POST endpoints under /jasper that take a JSON array of report rows: one delegates to
 * the report service, the other returns the posted list as the response body. Requests are
 * accepted from any origin with any header.
 */
package com.talvero.jasper.controller;

import com.talvero.jasper.model.JasperReportModel;
import com.talvero.jasper.service.IJasperReportService;

import java.util.List;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.http.ResponseEntity;
import org.springframework.web.bind.annotation.CrossOrigin;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RestController;

@CrossOrigin(origins = "*", allowedHeaders = "*")
@RestController
@RequestMapping("/jasper")
public class JaperReportController {
	
	@Autowired
	private IJasperReportService service;
	
	@PostMapping("/pdf")
	public ResponseEntity<?> pdfGeneration(@RequestBody List<JasperReportModel> obj){
		
		// Status, headers and body all come from the service, so a PDF or a 500 error passes
		// through unchanged.
		return service.pdf(obj);
	}
	
	@PostMapping("/pdf1")
	public ResponseEntity<JasperReportModel> pdfGeneration1(@RequestBody List<JasperReportModel> obj){
		try {
			return (ResponseEntity) ResponseEntity.ok(obj);
		}catch(Exception e) {
			return (ResponseEntity<JasperReportModel>) obj;
		}
		
	}
	
	
}
