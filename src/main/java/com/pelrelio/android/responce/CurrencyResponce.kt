/*
 * Holds one nullable, mutable slot for each three-letter code, and each slot is typed by its own
 * class with a matching capitalized name. A new instance starts with every slot null and is filled
 * by whatever code assigns the properties afterwards; the class itself does no parsing, validation
 * or computation. A slot that is never assigned stays null, so readers must null-check each field
 * before using it. Nothing links the fields to one another, and they can be assigned in any order.
 */
package com.pelrelio.android.responce

/**
 * With no constructor parameters, the class gets a public no-argument constructor, so an empty
 * instance can be created first and its properties set one at a time afterwards.
 */
class CurrencyResponce {
    /**
     * Every property below follows the same pattern: a lowercase name, the type of the same name
     * capitalized, and a null default. A missing value and one explicitly set to null look
     * identical to a reader.
     */
    var aed: Aed? = null

    var afn: Afn? = null

    var all: All? = null

    var amd: Amd? = null

    var ang: Ang? = null

    var aoa: Aoa? = null

    var ars: Ars? = null

    var aud: Aud? = null

    var awg: Awg? = null

    var azn: Azn? = null

    var bam: Bam? = null

    var bbd: Bbd? = null

    var bdt: Bdt? = null

    var bgn: Bgn? = null

    var bhd: Bhd? = null

    var bif: Bif? = null

    var bnd: Bnd? = null

    var bob: Bob? = null

    var bsd: Bsd? = null

    var bwp: Bwp? = null

    var byn: Byn? = null

    var bzd: Bzd? = null

    var cad: Cad? = null

    var cdf: Cdf? = null

    var chf: Chf? = null

    var clp: Clp? = null

    var cny: Cny? = null

    var cop: Cop? = null

    var crc: Crc? = null

    var cup: Cup? = null

    var cve: Cve? = null

    var czk: Czk? = null

    var djf: Djf? = null

    var dkk: Dkk? = null

    var dop: Dop? = null

    var dzd: Dzd? = null

    var egp: Egp? = null

    var ern: Ern? = null

    var etb: Etb? = null

    var eur: Eur? = null

    var fjd: Fjd? = null

    var gbp: Gbp? = null

    var gel: Gel? = null

    var ghs: Ghs? = null

    var gip: Gip? = null

    var gmd: Gmd? = null

    var gnf: Gnf? = null

    var gtq: Gtq? = null

    var gyd: Gyd? = null

    var hkd: Hkd? = null

    var hnl: Hnl? = null

    var hrk: Hrk? = null

    var htg: Htg? = null

    var huf: Huf? = null

    var idr: Idr? = null

    var ils: Ils? = null

    var inr: Inr? = null

    var iqd: Iqd? = null

    var irr: Irr? = null

    var isk: Isk? = null

    var jmd: Jmd? = null

    var jod: Jod? = null

    var jpy: Jpy? = null

    var kes: Kes? = null

    var kgs: Kgs? = null

    var khr: Khr? = null

    var kmf: Kmf? = null

    var krw: Krw? = null

    var kwd: Kwd? = null

    var kzt: Kzt? = null

    var lak: Lak? = null

    var lbp: Lbp? = null

    var lkr: Lkr? = null

    var lrd: Lrd? = null

    var lsl: Lsl? = null

    var lyd: Lyd? = null

    var mad: Mad? = null

    var mdl: Mdl? = null

    var mga: Mga? = null

    var mkd: Mkd? = null

    var mmk: Mmk? = null

    var mnt: Mnt? = null

    var mop: Mop? = null

    var mru: Mru? = null

    var mur: Mur? = null

    var mvr: Mvr? = null

    var mwk: Mwk? = null

    var mxn: Mxn? = null

    var myr: Myr? = null

    var mzn: Mzn? = null

    var nad: Nad? = null

    var ngn: Ngn? = null

    var nio: Nio? = null

    var nok: Nok? = null

    var npr: Npr? = null

    var nzd: Nzd? = null

    var omr: Omr? = null

    var pab: Pab? = null

    var pen: Pen? = null

    var pgk: Pgk? = null

    var php: Php? = null

    var pkr: Pkr? = null

    var pln: Pln? = null

    var pyg: Pyg? = null

    var qar: Qar? = null

    var ron: Ron? = null

    var rsd: Rsd? = null

    var rub: Rub? = null

    var rwf: Rwf? = null

    var sar: Sar? = null

    var sbd: Sbd? = null

    var scr: Scr? = null

    var sdg: Sdg? = null

    var sek: Sek? = null

    var sgd: Sgd? = null

    var sll: Sll? = null

    var sos: Sos? = null

    var srd: Srd? = null

    var ssp: Ssp? = null

    var stn: Stn? = null

    var svc: Svc? = null

    var syp: Syp? = null

    var szl: Szl? = null

    var thb: Thb? = null

    var tjs: Tjs? = null

    var tmt: Tmt? = null

    var tnd: Tnd? = null

    var top: Top? = null

    /**
     * The name is wrapped in backticks because try is a reserved Kotlin keyword, so Kotlin callers
     * must quote it the same way. Java callers see an ordinary getTry and setTry pair.
     */
    var `try`: Try? = null

    var ttd: Ttd? = null

    var twd: Twd? = null

    var tzs: Tzs? = null

    var uah: Uah? = null

    var ugx: Ugx? = null

    var usd: Usd? = null

    var uyu: Uyu? = null

    var uzs: Uzs? = null

    var ves: Ves? = null

    var vnd: Vnd? = null

    var vuv: Vuv? = null

    var wst: Wst? = null

    var xaf: Xaf? = null

    var xcd: Xcd? = null

    var xof: Xof? = null

    var xpf: Xpf? = null

    var yer: Yer? = null

    var zar: Zar? = null

    /**
     * This is the final slot. The class defines no equals, hashCode or toString, so two instances
     * holding the same values are still compared by identity.
     */
    var zmw: Zmw? = null
}
