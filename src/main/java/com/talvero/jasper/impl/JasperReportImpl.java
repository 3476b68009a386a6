/*
 * Turns a list of report models into a PDF in an HTTP response. Fixed header values and the list
 * itself go into a parameter map. A JRXML template from the classpath is compiled, filled with
 * that map, exported to bytes and returned inline. Any failure on the way gives a 500 response.
 */
package com.talvero.jasper.impl;

import com.talvero.jasper.model.JasperReportModel;
import com.talvero.jasper.service.IJasperReportService;

import java.io.InputStream;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import net.sf.jasperreports.engine.JREmptyDataSource;
import net.sf.jasperreports.engine.JasperCompileManager;
import net.sf.jasperreports.engine.JasperExportManager;
import net.sf.jasperreports.engine.JasperFillManager;
import net.sf.jasperreports.engine.JasperPrint;
import net.sf.jasperreports.engine.JasperReport;
import net.sf.jasperreports.engine.data.JRBeanCollectionDataSource;

import org.springframework.core.io.ClassPathResource;
import org.springframework.core.io.Resource;
import org.springframework.http.HttpHeaders;
import org.springframework.http.HttpStatus;
import org.springframework.http.MediaType;
import org.springframework.http.ResponseEntity;
import org.springframework.stereotype.Service;

@Service
public class JasperReportImpl implements IJasperReportService{

	@Override
	public ResponseEntity<?> pdf(List<JasperReportModel> obj) {
		String heading = "Careers Application Data";
		String imageUrl1 = "https://assets.example/logo.png";
		String imageUrlWhite = "https://assets.example/logo-white.png";
		String imageUrl = "https://assets.example/logo-blue.png";
		String Class = "8 & A";
		String Section = "Alex M";
		String Date = "10-08-2024";
		String Commencement = "2024";
		String address = "Sample Town, Sample District";
		System.out.println("List of JasperReportModel objects:");
		for (JasperReportModel model : obj) {
		    System.out.println(model);
		}
		try {
			JRBeanCollectionDataSource billData = new JRBeanCollectionDataSource(obj);
			
			System.out.println(billData);
			Map<String, Object> params = new HashMap<>();
			params.put("imageUrl", imageUrl);
			params.put("class", Class);
			params.put("section", Section);
			params.put("date",Date);
			params.put("commencement",Commencement);
			params.put("address",address);
			params.put("list",obj);
			// The path is relative to the classpath root; a missing template makes getInputStream
			// throw an IOException, which the outer catch turns into a 500.
			Resource template = new ClassPathResource("report/JASPERREPO.jrxml");
			System.out.println("1");
			JasperReport jasperReport;
			// Try-with-resources closes the template stream once compilation finishes; the
			// template is compiled again on every call.
			try (InputStream in = template.getInputStream()) {
				jasperReport = JasperCompileManager.compileReport(in);
			}
			System.out.println("2"+jasperReport+"\n"+params);

			 // The no-argument JREmptyDataSource supplies one empty record, so the models reach
			 // the report only through the "list" parameter.
			 JasperPrint jasperPrint = JasperFillManager.fillReport(jasperReport, params, new JREmptyDataSource());
			 System.out.println("3");
			byte[] pdfData = JasperExportManager.exportReportToPdf(jasperPrint);

			HttpHeaders headers = new HttpHeaders();
			// "inline" asks the browser to show the PDF rather than save it, using the file name
			// given here.
			headers.add("Content-Disposition", "inline; filename=TimeTable.pdf");

			return ResponseEntity.ok().headers(headers).contentType(MediaType.APPLICATION_PDF).body(pdfData);

		} catch (Exception e) {
			e.printStackTrace();
			// Exceptions from compiling, filling or exporting end up here, and the exception
			// object itself becomes the response body.
			return ResponseEntity.status(HttpStatus.INTERNAL_SERVER_ERROR).body(e);
		}
	}
	

}
