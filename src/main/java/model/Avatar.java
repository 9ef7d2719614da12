package model;

import javax.swing.ImageIcon;

/**
 * Pairs an avatar image with the number it has in the avatar list.
 */
public class Avatar {
	/**
	 * Atributo que representa imagem de Avatar do jogador no tabuleiro
	 */
	private ImageIcon imagemDoAvatar;
	
	
	/**
	 * Atributo que representa o ID de imagem de Avatar
	 */
	private int idDoAvatar;
	
	
	/**
	 * Construtor de Avatar
	 */
	public Avatar(ImageIcon imagemDoAvatar, int idDoAvatarNaLista) {
		this.imagemDoAvatar = imagemDoAvatar;
		// The list id goes into idDoAvatar, so both names refer to the same number.
		this.idDoAvatar = idDoAvatarNaLista;
	}


	/**
	 * Método assessor get da imagem de Avatar
	 * @return imagemDoAvatar
	 */
	public ImageIcon getImagemDoAvatar() {
		return imagemDoAvatar;
	}


	/**
	 * Método assessor set da imagem de Avatar
	 * @param imagemDoAvatar
	 */
	public void setImagemDoAvatar(ImageIcon imagemDoAvatar) {
		this.imagemDoAvatar = imagemDoAvatar;
	}


	/**
	 * Método assessor get do ID da imagem de Avatar
	 * @return idDoAvatar
	 */
	public int getIdDoAvatar() {
		return idDoAvatar;
	}


	/**
	 * Método assessor set do ID da imagem de Avatar
	 * @param idDoAvatar
	 */
	public void setIdDoAvatar(int idDoAvatar) {
		this.idDoAvatar = idDoAvatar;
	}
	
	
}
