package data

import android.graphics.Color
import com.talrevio.tech.signaturemaker.R
import com.talrevio.tech.signaturemaker.data.models.Fonts

/** Catalogues of the auto-signature screen. */
object AppData {
    /** Ink colours of the three-column colour grid. */
    val gridItems: List<Int> = listOf(
        Color.BLACK, Color.RED, Color.BLUE, Color.rgb(0x1B, 0x5E, 0x20), Color.rgb(0x4A, 0x14, 0x8C),
        Color.rgb(0xE6, 0x51, 0x00), Color.rgb(0x3E, 0x27, 0x23), Color.rgb(0x00, 0x60, 0x64), Color.GRAY
    )

    /** Signature fonts in the order the font strip shows them; the premium ones need a purchase. */
    val fonts: List<Fonts> = listOf(
        Fonts(R.font.agustina, false), Fonts(R.font.alex_brush, false), Fonts(R.font.alex_eckton, false),
        Fonts(R.font.allan, false), Fonts(R.font.aremay_signature, false), Fonts(R.font.arkitip_bold, false),
        Fonts(R.font.beauty_queen), Fonts(R.font.betison), Fonts(R.font.bullament), Fonts(R.font.christorio),
        Fonts(R.font.creattion), Fonts(R.font.cursive), Fonts(R.font.flutter), Fonts(R.font.freehand_signature),
        Fonts(R.font.greatvibes), Fonts(R.font.handwritten), Fonts(R.font.kingfisher), Fonts(R.font.lavanderia),
        Fonts(R.font.marguerita), Fonts(R.font.my_letter), Fonts(R.font.orchid), Fonts(R.font.rotlightbeta),
        Fonts(R.font.stylish_signature), Fonts(R.font.venezia_script)
    )

    /** Swash images the style strip and the swash picker place on the signature. */
    val swashes: List<Int> = listOf(
        R.drawable.swash_01, R.drawable.swash_02, R.drawable.swash_03,
        R.drawable.swash_04, R.drawable.swash_05, R.drawable.swash_06
    )
}
