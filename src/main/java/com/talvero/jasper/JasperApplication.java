/*
 * Boots the Spring application context, then prints a start banner to standard output once in the
 * default colour and once in each of seven terminal colours.
 */
package com.talvero.jasper;

import org.springframework.boot.SpringApplication;
import org.springframework.boot.autoconfigure.SpringBootApplication;

@SpringBootApplication
public class JasperApplication {

	public static void main(String[] args) {
		// ANSI escape sequences; RESET is appended after each coloured line so later console
		// output returns to the terminal's default colour.
		final String RESET = "\u001B[0m";
		final String RED = "\u001B[0;31m";
		final String GREEN = "\u001B[0;32m";
		final String YELLOW = "\u001B[0;33m";
		final String BLUE = "\u001B[0;34m";
		final String MAGENTA = "\u001B[0;35m";
		final String CYAN = "\u001B[0;36m";
		final String WHITE = "\u001B[0;37m";
		SpringApplication.run(JasperApplication.class, args);
		// Runs only after SpringApplication.run returns, that is once the context has started.
		System.out.println("**************Started*********");
		System.out.println(RED+"**************Started*********"+RESET);
		System.out.println(GREEN+"**************Started*********"+RESET);
		System.out.println(YELLOW+"**************Started*********"+RESET);
		System.out.println(BLUE+"**************Started*********"+RESET);
		System.out.println(MAGENTA+"**************Started*********"+RESET);
		System.out.println(CYAN+"**************Started*********"+RESET);
		System.out.println(WHITE+"**************Started*********"+RESET);
	}

}
