/*
 * Spring Boot integration tests that post the same two JSON rows to the jasper endpoints through
 * MockMvc. One test expects /jasper/pdf to return an inline PDF named TimeTable.pdf whose first
 * page holds the expected header text and every field of both rows. The other expects /jasper/pdf1
 * to return the posted rows as JSON.
 */
package com.talvero.jasper.controller;

import static org.assertj.core.api.Assertions.assertThat;
import static org.springframework.test.web.servlet.request.MockMvcRequestBuilders.post;
import static org.springframework.test.web.servlet.result.MockMvcResultMatchers.content;
import static org.springframework.test.web.servlet.result.MockMvcResultMatchers.header;
import static org.springframework.test.web.servlet.result.MockMvcResultMatchers.jsonPath;
import static org.springframework.test.web.servlet.result.MockMvcResultMatchers.status;

import com.lowagie.text.pdf.PdfReader;
import com.lowagie.text.pdf.parser.PdfTextExtractor;

import org.junit.jupiter.api.Test;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.boot.test.autoconfigure.web.servlet.AutoConfigureMockMvc;
import org.springframework.boot.test.context.SpringBootTest;
import org.springframework.http.MediaType;
import org.springframework.test.web.servlet.MockMvc;

@SpringBootTest
@AutoConfigureMockMvc
class JaperReportControllerTest {

	/**
	 * The keys match JasperReportModel's properties, and each of the two rows has distinct values,
	 * so each field can be located in the output.
	 */
	private static final String ROWS = "[{\"date\":\"04-09-2024\",\"subject\":\"Geography\",\"time\":\"09:00\"},"
			+ "{\"date\":\"05-09-2024\",\"subject\":\"Chemistry\",\"time\":\"11:30\"}]";

	@Autowired
	private MockMvc mvc;

	@Test
	void pdfPrintsHeadingAndEveryRow() throws Exception {
		// The body is taken as raw bytes only after the status, content type and disposition have
		// passed, so it can be parsed as a PDF below.
		byte[] pdf = mvc.perform(post("/jasper/pdf").contentType(MediaType.APPLICATION_JSON).content(ROWS))
				.andExpect(status().isOk())
				.andExpect(content().contentType(MediaType.APPLICATION_PDF))
				.andExpect(header().string("Content-Disposition", "inline; filename=TimeTable.pdf"))
				.andReturn().getResponse().getContentAsByteArray();
		// Only page 1 is read, so both rows must fit on the first page for the assertion to pass.
		String text = new PdfTextExtractor(new PdfReader(pdf)).getTextFromPage(1);
		assertThat(text).contains("Sample Town, Sample District", "04-09-2024", "Geography", "09:00",
				"05-09-2024", "Chemistry", "11:30");
	}

	@Test
	void pdf1AnswersThePostedRows() throws Exception {
		// The indexes show the response keeps the posted order, with Geography first and Chemistry
		// second.
		mvc.perform(post("/jasper/pdf1").contentType(MediaType.APPLICATION_JSON).content(ROWS))
				.andExpect(status().isOk())
				.andExpect(jsonPath("$[0].subject").value("Geography"))
				.andExpect(jsonPath("$[1].subject").value("Chemistry"));
	}

}
