/*
 * Persists the player's bank as one decimal line in a local file. savedBank holds the last loaded
 * or saved value and starts at START_BANK.
 */
package com.ralbezo.casino.fruitslotmachine.free;

import com.badlogic.gdx.Gdx;

import java.io.BufferedReader;
import java.io.BufferedWriter;
import java.io.IOException;
import java.io.InputStreamReader;
import java.io.OutputStreamWriter;

public class Settings {
	
	public static int savedBank = Constants.START_BANK;
	public static final String file = ".fruitrunslotmachine";
	
	public static void load(){
		BufferedReader in = null;
		try {
			in = new BufferedReader(new InputStreamReader(Gdx.files.local(file).read()));
			// readLine() returns null on an empty file and parseInt then throws, so missing, empty
			// or non-numeric content leaves savedBank unchanged.
			savedBank = Integer.parseInt(in.readLine());
		} catch (Throwable e) {
			// missing or unreadable file: keep the current bank
		} finally {
			if (in != null) try { in.close(); } catch (IOException e) {}
		}
	}
	
	public static void save(int amount){
		// savedBank is set before writing, so the in-memory value holds even if the write fails;
		// write(false) overwrites the file rather than appending.
		savedBank = amount;
		BufferedWriter out = null;
	    try {
	        out = new BufferedWriter(new OutputStreamWriter(Gdx.files.local(file).write(false)));
	        out.write(Integer.toString(savedBank));
	        out.write("\n");
	    } catch (IOException e) {
	        // write errors are ignored
	    } finally {
	        if (out != null) try { out.close(); } catch (IOException e) {}
	    }
	}
}
