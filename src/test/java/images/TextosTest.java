/*
 * Builds question and information windows from Textos for each special square and checks that
 * every square has its own title and texts. A Dialogos instance records the error dialogs that a
 * common square produces, so they can be awaited.
 */
package images;

import static org.junit.Assert.assertEquals;

import control.Dialogos;

import java.awt.Component;
import java.util.HashSet;
import java.util.Set;

import javax.swing.JFrame;
import javax.swing.JTextArea;

import org.junit.After;
import org.junit.Test;

import view.TelaInformacoes;
import view.TelaPergunta;

/**
 * As casas especiais e seus textos.
 */
public class TextosTest {
	private final Dialogos dialogos = new Dialogos();
	private final Textos textos = new Textos();

	@After
	public void encerrar() {
		// Stops the dialog-watching thread started by this test's Dialogos.
		dialogos.parar();
	}

	@Test
	public void cadaCasaEspecialTemPerguntaEInformacoesProprias() {
		Set<String> titulos = new HashSet<>();
		Set<String> perguntas = new HashSet<>();
		Set<String> informacoes = new HashSet<>();
		// For each of the eight special squares, the question and information windows must share a
		// title.
		for (int casa : new int[] {3, 6, 9, 13, 17, 20, 23, 26}) {
			TelaPergunta pergunta = textos.montaTelaPergunta(casa);
			TelaInformacoes informacao = textos.montaTelaInformacoes(casa);
			assertEquals(pergunta.getTitle(), informacao.getTitle());
			titulos.add(pergunta.getTitle());
			perguntas.add(texto(pergunta));
			informacoes.add(texto(informacao));
			pergunta.dispose();
			informacao.dispose();
		}
		// The sets drop duplicates, so a size of 8 means no two squares share a title, question or
		// information text.
		assertEquals(8, titulos.size());
		assertEquals(8, perguntas.size());
		assertEquals(8, informacoes.size());
	}

	@Test
	public void casaComumNaoTemPergunta() throws Exception {
		// Square 4 is a common square, so each builder shows an error dialog instead of a text.
		textos.montaTelaPergunta(4);
		dialogos.esperar("Erro ao gerar pergunta!");
		textos.montaTelaInformacoes(4);
		dialogos.esperar("Erro ao gerar informações!");
	}

	/**
	 * Returns the text of the first JTextArea placed directly in the content pane.
	 */
	private static String texto(JFrame janela) {
		for (Component componente : janela.getContentPane().getComponents()) {
			if (componente instanceof JTextArea) {
				return ((JTextArea) componente).getText();
			}
		}
		throw new AssertionError("Janela sem texto: " + janela.getTitle());
	}
}
