/*
 * Holds the Portuguese text and pictures for eight quiz entries about Florianópolis landmarks, and
 * builds the two Swing screens for each entry: a question screen and an information screen. The
 * constructor fills five parallel arrays, one slot per entry, and loads every picture once, up
 * front. Both builder methods map the same eight ids (3, 6, 9, 13, 17, 20, 23, 26) to slots 0 to
 * 7. Calling both with one id therefore gives a question and an information screen about the same
 * place. Any other id shows an error dialog and returns a screen made with the no-argument
 * constructor.
 */
package images;

import javax.swing.ImageIcon;
import javax.swing.JOptionPane;

import view.TelaInformacoes;
import view.TelaPergunta;

/**
 * Has no setters and no shared static state, so each instance owns its own copies of the texts and
 * images, loaded when the instance is constructed.
 */
public class Textos {
	/**
	 * The five arrays below are parallel: slot i of each one describes the same entry. All are
	 * sized 8, so they match the eight switch cases in the builder methods. A ninth entry needs
	 * every array enlarged, or its assignment throws ArrayIndexOutOfBoundsException.
	 */
	private String[] textoPergunta = new String[8];
	private String[] textoResposta1 = new String[8];
	private String[] textoResposta2 = new String[8];
	private String[] textoInformacoes = new String[8];
	private ImageIcon[] imagensTelaInformacoes = new ImageIcon[8];

	/**
	 * Fills slots 0 to 7 in the order the builder methods expect. Reordering a block here changes
	 * which place an id shows unless both switches are changed to match.
	 */
	public Textos() {
		// Slot 0 is read by case 3 in both builder methods.
		textoPergunta[0] = "Em que ano foi construída a ponte Hercílio Luz?";
		textoResposta1[0] = "1912";
		textoResposta2[0] = "1922";
		textoInformacoes[0] = "A ponte Hercílio Luz foi projetada e construída durante o governo de Hercílio Luz para ser a "
				+ "primeira ligação terrestre entre a ilha e o continente. O idealizador não viu seu sonho ser concluído, pois "
				+ "morreu em 1924, doze dias depois de inaugurar uma réplica de madeira, construída na Praça XV especialmente para o "
				+ "ato simbólico. O nome da obra seria Ponte da Independência, o qual foi mudado após a morte de seu idealizador, em "
				+ "póstuma homenagem. O projeto é de autoria dos engenheiros norte-americanos Robinson e Steinman, e todo o material "
				+ "nela empregado foi trazido dos Estados Unidos, tendo sido construída por equipe composta de dezenove técnicos especializados "
				+ "norte-americanos e operários catarinenses. A inauguração da ponte Hercílio Luz, numa tarde chuvosa, em 13 de maio "
				+ "de 1926, acabou com um antigo sofrimento dos então 40 mil habitantes de Florianópolis: depender de balsas para "
				+ "atravessar da ilha ao continente ou vice-versa.";
		// The leading slash makes getResource resolve from the classpath root, not relative to the
		// package of this class. The image file must therefore sit under /images on the classpath,
		// and it is read here rather than when a screen is built.
		imagensTelaInformacoes[0] = new ImageIcon(Textos.class.getResource("/images/ponte.jpg"));
		
		// Slot 1 is read by case 6 in both builder methods.
		textoPergunta[1] = "Quem são os responsáveis pela administração do camelodromo municipal de Florianópolis?";
		textoResposta1[1] = "Os próprios comerciantes que trabalham no local";
		textoResposta2[1] = "A prefeitura de Florianópolis";
		textoInformacoes[1] = "O Camelódromo Municipal de Florianópolis chega em 2015 ao seu 25º ano de funcionamento, como "
				+ "uma espécie de extensão do mercado, mas sem qualquer vínculo com a administração municipal – o centro comercial "
				+ "popular é autossuficiente e autogerido pela Associação dos Pequenos Comerciantes, presidida pelo ex-camelô "
				+ "José Roberto Leal, o Zezinho. O prédio pertence à entidade, num espaço cedido pela União, uma vez que foi erguido "
				+ "em área acrescida de marinha(aterro). A história do Camelódromo é uma vitória do micro empreendedorismo. Entre "
				+ "1973 e 1990, ambulantes formavam uma espécie de “feira livre” de camelôs, entre o Mercado Público e o prédio da "
				+ "Alfândega, conhecida como 'Ciqueirinho'. Em 1990, o prefeito Bulcão Viana resolveu acabar com o improviso e, mediante "
				+ "acordo, destinou a área área aterrada, entre o mercado e o terminal de ônibus da Francisco Tolentino, para construção "
				+ "do Camelódromo.";
		imagensTelaInformacoes[1] = new ImageIcon(Textos.class.getResource("/images/camelodromo.jpg"));
		
		// Slot 2 is read by case 9 in both builder methods.
		textoPergunta[2] = "Qual a árvore mais famosa de Florianópolis?";
		textoResposta1[2] = "O ipê, símbolo da cidade";
		textoResposta2[2] = "A figueira centenária";
		textoInformacoes[2] = "A Praça XV de Novembro, possui pavimentação em petit pavê reproduzindo um desenho com motivos do "
				+ "folclore de Florianópolis, desenhado pelo artista plástico Hassis. Na Praça XV está o Monumento em Honra aos Heróis "
				+ "Mortos na Guerra do Paraguai e os bustos que homenageiam catarinenses famosos: Cruz e Sousa, poeta, Victor Meirelles, "
				+ "pintor, José Boiteux, historiador, e Jerônimo Coelho, fundador da imprensa no Estado. Arborizada durante o século XIX, "
				+ "a praça recebeu árvores de grande porte, como palmeiras imperiais, ficus indianos e cravos da Índia, mas com certeza "
				+ "a vedete arbórea é a Figueira Centenária. Diz-se que ela nasceu em 1871 em um jardim que existia em frente à Igreja "
				+ "Matriz e que foi transplantada para o seu lugar atual em 1891.";
		imagensTelaInformacoes[2] = new ImageIcon(Textos.class.getResource("/images/pracaXV.jpg"));
		
		// Slot 3 is read by case 13 in both builder methods.
		textoPergunta[3] = "A Catedral Metropolitana de Florianópolis é dedicada a qual santa?";
		textoResposta1[3] = "Madre Paulina";
		textoResposta2[3] = "Nossa Senhora do Desterro";
		textoInformacoes[3] = "A Catedral Metropolitana de Florianópolis, dedicada a Nossa Senhora do Desterro, é a igreja na qual "
				+ "se encontra a cátedra da arquidiocese de Florianópolis, desde sua criação, em 19 de março de 1908.  A edificação é "
				+ "tombada pelo Instituto do Patrimônio Histórico e Artístico Nacional. A Catedral possui um grande acervo de arte sacra. "
				+ "Entre o acervo de arte sacra, encontra-se a escultura Fuga para o Egito, talhada em madeira em tamanho natural, pelo "
				+ "artista tirolês Ferdinand Demetz (que esculpiu a ceia da Sagrada Família). Está na Catedral desde 1902, quando foi "
				+ "abençoada.";
		imagensTelaInformacoes[3] = new ImageIcon(Textos.class.getResource("/images/catedral.jpg"));
		
		// Slot 4 is read by case 17 in both builder methods.
		textoPergunta[4] = "Em que bairro de Florianópolis fica localizado o Palácio Cruz e Souza?";
		textoResposta1[4] = "Santo Antonio de Lisboa ";
		textoResposta2[4] = "Centro";
		textoInformacoes[4] = "O palácio cruz e souza fica localizado no centro histórico da capital, defronte à principal praça "
				+ "da cidade, a Praça XV, tendo servido como Palácio do Governo do Estado. Nele nasceram figuras ilustres, como por "
				+ "exemplo o historiador Afonso d'Escragnolle Taunay, filho do Visconde de Taunay, ex-presidente da província (1876 — 1877), "
				+ "e o ex-governador Aderbal Ramos da Silva (1947 — 1951).  Além dos bailes ali realizados e outras solenidades, o palácio "
				+ "recebeu visitas ilustres, como D. Pedro I em 1826 e D. Pedro II em 1845 e 1865. O palácio foi palco de episódio dramático "
				+ "em função da Revolução Federalista, quando, em 1891, foi tomado de assalto por revolucionários que se colocaram contra a "
				+ "política de Floriano Peixoto em Santa Catarina, o vice-presidente em exercício na época.";
		imagensTelaInformacoes[4] = new ImageIcon(Textos.class.getResource("/images/museu.jpg"));
		
		// Slot 5 is read by case 20 in both builder methods.
		textoPergunta[5] = "Quantos quilômetros de comprimento possui a Av. Beira-mar Norte?";
		textoResposta1[5] = "11 Km";
		textoResposta2[5] = "7 Km";
		textoInformacoes[5] = "Caminho obrigatório de quem visita a Ilha, a Av. Beira-mar Norte, nome pelo qual ficou conhecida a "
				+ "Av. Jornalista Rubens de Arruda Ramos, na Capital, está sempre repleta de gente caminhando, passeando, andando de "
				+ "bicicleta (possui ciclovia para a prática do esporte), fazendo exercícios, inventando manobras no skate ou simplesmente "
				+ "dirigindo. Não importa a hora, se é manhã, tarde ou noite, para a Av. Beira-mar Norte sempre há um tempinho, mesmo que "
				+ "esteja chovendo. Contornando a Baía Norte, de frente para o continente, o mar fica de um lado e do outro, prédios luxuosos, "
				+ "grandes hotéis e comércios dos mais diversos tipos – é uma das áreas mais valorizadas de Florianópolis. Com sete quilômetros "
				+ "de comprimento, é a principal via de ligação entre as praias do norte, as praias do leste da ilha e o centro da cidade, "
				+ "caminho de quem chega na ilha pelo transporte rodoviário. ";
		imagensTelaInformacoes[5] = new ImageIcon(Textos.class.getResource("/images/beiramar.jpg"));
		
		// Slot 6 is read by case 23 in both builder methods.
		textoPergunta[6] = "Qual shopping de Florianópolis leva o nome de uma das mais famosas avenidas da cidade?";
		textoResposta1[6] = "Shopping Beiramar";
		textoResposta2[6] = "Shopping Floripa";
		textoInformacoes[6] = "Florianópolis conta com uma grande quantidade de shoppings centers como opção de lazer. Neles, é possível "
				+ "fazer compras, ir ao cinema, fazer um lanche ou até mesmo realizar as compras do mês em um supermercado. Exemplos de "
				+ "shoppings centers que valem a pena visitar são: Shopping Beiramar, Shopping Floripa e Shopping Iguatemi.";
		imagensTelaInformacoes[6] = new ImageIcon(Textos.class.getResource("/images/shopping.jpg"));
		
		// Slot 7 is the last slot, read by case 26 in both builder methods.
		textoPergunta[7] = "Quantas praias possui a Ilha de Florianópolis?";
		textoResposta1[7] = "42";
		textoResposta2[7] = "Número indefinido";
		textoInformacoes[7] = "Florianópolis é reconhecida no cenário nacional e mundial, principalmente pela beleza de suas praias. "
				+ "Porém, até hoje, ainda não se sabe o número exato de praias da ilha. Há relatos de que existam até 100 praias na região, "
				+ "porém oficialmente, são declaradas apenas 34. Ao visitar Florianópolis, o foco dos turistas deve ser visitar o maior "
				+ "número de praias possível, e se encantar com as peculiaridades e belezas de cada uma delas.";
		imagensTelaInformacoes[7] = new ImageIcon(Textos.class.getResource("/images/praia.jpeg"));
	}

	/**
	 * Builds the question screen for a position id. It passes the screen title, the question and
	 * both answer texts from the matching slot. The first constructor argument is a literal chosen
	 * per case, not stored in any array.
	 */
	public TelaPergunta montaTelaPergunta(int idPosicaoEspecial) {
		// Starts with a no-argument screen so that an unmatched id still returns a non-null object
		// after the error dialog.
		TelaPergunta telaPergunta = new TelaPergunta();
		// The ids are not consecutive: the id gaps go 3, 3, 4, 4, 3, 3, 3, while the slots rise by
		// one each step. Slot numbers cannot be computed from the id, so each id is listed
		// explicitly.
		switch (idPosicaoEspecial) {
		// Example: id 3 reads slot 0, so the screen shows the bridge question with "1912" and
		// "1922" as its two answers.
		case 3:
			telaPergunta = new TelaPergunta(2, "Ponte Hercílio Luz", textoPergunta[0], textoResposta1[0],
					textoResposta2[0]);
			break;

		// This case and case 23 pass 1 as the first argument; the other six cases pass 2.
		case 6:
			telaPergunta = new TelaPergunta(1, "Camelodromo de Florianópolis", textoPergunta[1], textoResposta1[1],
					textoResposta2[1]);
			break;

		case 9:
			telaPergunta = new TelaPergunta(2, "Praça XV", textoPergunta[2], textoResposta1[2], textoResposta2[2]);
			break;

		case 13:
			telaPergunta = new TelaPergunta(2, "Catedral Metropolina de Florianópolis", textoPergunta[3],
					textoResposta1[3], textoResposta2[3]);
			break;

		case 17:
			telaPergunta = new TelaPergunta(2, "Palácio Cruz e Souza", textoPergunta[4], textoResposta1[4],
					textoResposta2[4]);
			break;

		case 20:
			telaPergunta = new TelaPergunta(2, "Av. Beira-mar", textoPergunta[5], textoResposta1[5], textoResposta2[5]);
			break;

		case 23:
			telaPergunta = new TelaPergunta(1, "Shoppings centers", textoPergunta[6], textoResposta1[6],
					textoResposta2[6]);
			break;

		case 26:
			telaPergunta = new TelaPergunta(2, "Praias", textoPergunta[7], textoResposta1[7], textoResposta2[7]);
			break;

		// Any id outside the eight listed, for example 4 or 0, opens a modal error dialog. Because
		// the parent is null, the dialog is centered on the screen rather than on a window.
		// Execution then falls through to return the default screen.
		default:
			JOptionPane.showMessageDialog(null, "Erro ao gerar pergunta!", "Erro!", JOptionPane.ERROR_MESSAGE);
			break;
		}
		// The caller gets either the filled screen or the no-argument one. No return value signals
		// which, so an unknown id is only reported through the dialog.
		return telaPergunta;
	}

	/**
	 * Builds the information screen for a position id. It passes the title, the preloaded image
	 * and the explanatory text from the matching slot. The titles match the ones used by
	 * montaTelaPergunta for the same id.
	 */
	public TelaInformacoes montaTelaInformacoes(int idPosicaoEspecial) {
		// Like the question builder, this keeps a fallback instance so the method never returns
		// null.
		TelaInformacoes telaInformacoes = new TelaInformacoes();
		// Uses the same id-to-slot mapping as montaTelaPergunta. An id added to one switch must be
		// added to the other, or only one of the two screens will exist for it.
		switch (idPosicaoEspecial) {
		case 3:
			// Example: id 3 reads slot 0, pairing the ponte.jpg image with the bridge history
			// text.
			telaInformacoes = new TelaInformacoes("Ponte Hercílio Luz", imagensTelaInformacoes[0], textoInformacoes[0]);
			break;
		case 6:
			telaInformacoes = new TelaInformacoes("Camelodromo de Florianópolis", imagensTelaInformacoes[1],
					textoInformacoes[1]);
			break;
		case 9:
			telaInformacoes = new TelaInformacoes("Praça XV", imagensTelaInformacoes[2], textoInformacoes[2]);
			break;
		case 13:
			telaInformacoes = new TelaInformacoes("Catedral Metropolina de Florianópolis", imagensTelaInformacoes[3],
					textoInformacoes[3]);
			break;
		case 17:
			telaInformacoes = new TelaInformacoes("Palácio Cruz e Souza", imagensTelaInformacoes[4],
					textoInformacoes[4]);
			break;
		case 20:
			telaInformacoes = new TelaInformacoes("Av. Beira-mar", imagensTelaInformacoes[5], textoInformacoes[5]);
			break;
		case 23:
			telaInformacoes = new TelaInformacoes("Shoppings centers", imagensTelaInformacoes[6], textoInformacoes[6]);
			break;
		// Id 26 is the highest listed id and maps to the last slot, 7.
		case 26:
			telaInformacoes = new TelaInformacoes("Praias", imagensTelaInformacoes[7], textoInformacoes[7]);
			break;
		// Shows a message that differs from the question builder's, so the dialog tells which
		// builder received the unknown id.
		default:
			JOptionPane.showMessageDialog(null, "Erro ao gerar informações!", "Erro!", JOptionPane.ERROR_MESSAGE);
			break;
		}
		// Returns the screen built from the arrays or the fallback instance. Because the ImageIcon
		// objects are stored in this instance and handed out here, the same id yields the same
		// icon object on repeated calls.
		return telaInformacoes;
	}
}
