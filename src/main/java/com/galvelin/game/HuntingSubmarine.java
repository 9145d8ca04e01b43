/*
 * Sets up shared drawing resources and opens the menu screen. create builds a sprite batch and a
 * 50-pixel black font from the bundled TrueType file, render passes each frame to the current
 * screen through the base class, and dispose frees the batch and font. Screens get this object and
 * can use its public fields.
 */
package com.galvelin.game;

import com.badlogic.gdx.Game;
import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.graphics.g2d.Batch;
import com.badlogic.gdx.graphics.g2d.BitmapFont;
import com.badlogic.gdx.graphics.g2d.SpriteBatch;
import com.badlogic.gdx.graphics.g2d.freetype.FreeTypeFontGenerator;
import com.galvelin.game.States.MenuState;

public class HuntingSubmarine extends Game {

	public Batch batch; // Базовый класс для рисования 2D-спрайтов
	public BitmapFont font1;
	public int preferences;
	public int tempGameScore;
	final String FONT_PATH = "shr.TTF";


	@Override
	public void create () { // Инициализация начального состояние игры
		setScreen(new MenuState(this));
		font1 = new BitmapFont();
		batch = new SpriteBatch();
		String FONT_CHARS = ""; // Набор символов для шрифта
		// Codes 32 to 126 are the printable ASCII characters, so the font gets 95 glyphs.
		for (int i = 32; i < 127; i++) { // Генерируем символы английского алфавита
			FONT_CHARS += (char) i;
		}
		for (int i = 1024; i < 1024; i++) { // Пустой диапазон: кириллица не добавляется
			FONT_CHARS += (char) i;
		}
		FreeTypeFontGenerator generator = new FreeTypeFontGenerator(Gdx.files.internal(FONT_PATH));
		FreeTypeFontGenerator.FreeTypeFontParameter parametr = new FreeTypeFontGenerator.FreeTypeFontParameter();
		parametr.size = 50;
		parametr.characters = FONT_CHARS;
		parametr.color = Color.BLACK;
		// Frees the default font made earlier in create before the generated font replaces it.
		font1.dispose();
		font1 = generator.generateFont(parametr);
		generator.dispose();
	}

	@Override
	public void render () {
		super.render();
	}

	@Override
	public void dispose () { // Освобождение ресурсов
		super.dispose();
		batch.dispose();
		font1.dispose();
	}


}
