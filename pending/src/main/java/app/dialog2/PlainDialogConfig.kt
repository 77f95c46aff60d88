package app.dialog2

public sealed class PlainDialogConfig:DialogConfig() {
}
