-- Frota: motoristas, bombas de combustivel, tabela de servicos e servicos de veiculo
-- (scemotoris is joined by Scemmul with unqualified column names: no column here may be named
-- data, multa, parcelado, valor, juros, data_pagamento, valor_pago, situacao, desconto or prev_03)
create table scemotoris (
  cpf varchar(11) primary key,
  motorista varchar(50),
  cart_motorista varchar(20)
);

create table scebomba (
  codigo int primary key,
  tipo varchar(40),
  capacidade int not null default 0,
  quantidade numeric(15,2) not null default 0,
  valor_unitario_atual numeric(15,4) not null default 0,
  valor_total_atual numeric(15,2) not null default 0,
  saldo_balanco numeric(15,2) not null default 0,
  valor_unit_balanco numeric(15,4) not null default 0,
  valor_total_balanco numeric(15,2) not null default 0
);

create table scetipocomb (
  codigo int primary key,
  descricao varchar(40)
);

create table scebombamov (
  codigo int primary key,
  data date,
  bombanr int not null default 0,
  fornecedor int not null default 0,
  combustivel int not null default 0,
  valor numeric(15,2) not null default 0,
  quantidade numeric(15,2) not null default 0,
  valor_unitario numeric(15,4) not null default 0,
  serie varchar(3),
  nota varchar(10),
  autorizacao varchar(8),
  placa varchar(10),
  observacao text,
  abastecimento varchar(1),
  tipo varchar(2)
);

create table scetabela (
  codigo int primary key,
  descricao varchar(50),
  dias int not null default 0,
  valor numeric(15,2) not null default 0
);

create table scemovveic (
  nr_registro serial primary key,
  id_origem int not null,
  motorista varchar(11),
  cod_tabela int not null default 0,
  quantidade int not null default 0,
  nr_ticket varchar(18),
  valor numeric(15,2) not null default 0,
  hora_saida varchar(5),
  hora_final varchar(5)
);
